// The build's Android step, run by exec-maven-plugin in generate-sources (JDK only, no libraries).
// 1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar
//    into target/classes, res/ into target/aar-res/<name>, mending what Debian's aapt 1 can't read.
// 2. Runs aapt 1 over src/main/res and the libraries' res: R.java for the app and each library
//    package into target/generated-sources/r, and the resource APK that Robolectric reads
//    (com/android/tools/test_config.properties).
// 3. Stages the sources to compile into target/staged-src: src/main/java and stubs/*, less the
//    files named in tools/excluded-sources.txt.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Steps run in this order because aapt reads the res trees unpacked first and needs the
        // library packages collected there, and the stubs staged last are independent of both.
        List<String> packages = unpackAars();
        runAapt(packages);
        stageSources();
    }

    static List<String> unpackAars() throws IOException {
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Path resRoot = target.resolve("aar-res");
        Files.createDirectories(classes);
        List<String> packages = new ArrayList<>();
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the AAR order, which both the marker text and the package list depend
            // on.
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // unpacked once per set of AARs: a changed set unpacks again
        String names = list.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path marker = resRoot.resolve(".done");
        // The marker holds the sorted AAR file names joined by newlines, so adding, removing or
        // renaming any AAR makes the comparison fail and everything unpacks again.
        boolean done = Files.exists(marker) && Files.readString(marker).equals(names);
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    // Packages are collected even when unpacking is skipped, so aapt still
                    // receives every library package on a cached run.
                    if (m.find()) packages.add(m.group(1));
                }
                // Below this point only extraction runs, and only on the first run for this set of
                // AARs.
                if (done) continue;
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Class jars are merged into target/classes, so a class present in several
                    // jars keeps the copy from the last one unpacked.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(entry), classes);
                    } else if (n.startsWith("res/") && !n.contains("-v31/") && !n.contains("-v34/")) {
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        // Only XML is decoded and rewritten as UTF-8; images and other binary
                        // files are copied byte for byte.
                        if (n.endsWith(".xml")) data = mendXml(n, new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                    }
                }
            }
        }
        Files.createDirectories(resRoot);
        if (!done) Files.writeString(marker, names);
        return packages;
    }

    static String mendXml(String name, String text) {
        if (name.startsWith("res/values")) {
            // A self-closing id declaration such as <id name="foo"/> becomes <item type="id"
            // name="foo"/>; the next line does the same for the empty open-and-close form.
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // re-declared format on framework attributes
            text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
            text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // android:lStar is newer than the framework aapt links against: an own attr keeps the index
            text = text.replace("<attr name=\"android:lStar\"/>", "<attr name=\"lStar\" format=\"float\"/>");
        } else {
            // Outside values files every android:lStar="..." attribute is stripped together with
            // its leading whitespace.
            text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        }
        // Turns each @id/ reference in a layout into @+id/, so the id is created even if no values
        // file declares it.
        if (name.startsWith("res/layout")) text = text.replace("\"@id/", "\"@+id/");
        return text;
    }

    static void unzipJar(InputStream in, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
            // Normalizing and then checking the prefix skips any entry whose path, through ..
            // parts, would land outside dest.
            Path out = dest.resolve(e.getName()).normalize();
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING lets later jars overwrite classes from earlier ones instead of
            // failing.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void runAapt(List<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "-F", apk.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Assets are passed only when the folder exists, since -A with a missing directory is not
        // needed.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        try (Stream<Path> s = Files.list(target.resolve("aar-res"))) {
            // Library res folders follow the app's own -S, in sorted name order; with
            // --auto-add-overlay aapt accepts resources that appear only in a later folder.
            for (Path p : s.sorted().collect(Collectors.toList())) {
                if (Files.isDirectory(p.resolve("res"))) { cmd.add("-S"); cmd.add(p.resolve("res").toString()); }
            }
        }
        Set<String> extra = new TreeSet<>(packages);
        // The app's own package is taken out because the -M manifest already makes aapt write its
        // R.java; the rest are joined with colons, e.g. a set {x.a, x.b} becomes "x.a:x.b".
        extra.remove("vn.com.cyretro.emisparent");
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before any stale R.java is patched or the properties are
        // written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // core's classes read ColorStateListItem_android_lStar: keep that field, on the own attr's index
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String text = Files.readString(r);
                Matcher m = Pattern.compile("public static (final )?int ColorStateListItem_lStar = (\\d+);").matcher(text);
                // For each R.java, e.g. "public static final int ColorStateListItem_lStar = 3;"
                // gains "public static final int ColorStateListItem_android_lStar = 3;" right
                // after it, keeping final only if the original had it; files that already have the
                // field are left alone.
                if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
                    text = text.replace(m.group(), m.group() + "\n        public static " + (m.group(1) == null ? "" : "final ")
                            + "int ColorStateListItem_android_lStar = " + m.group(2) + ";");
                    Files.writeString(r, text);
                }
            }
        }
        Path props = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // Robolectric finds these three keys on the test classpath: the APK aapt just wrote, the
        // manifest used, and the package whose R class it loads.
        Files.writeString(props, "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=vn.com.cyretro.emisparent\n");
    }

    static void stageSources() throws IOException {
        Path staged = target.resolve("staged-src");
        if (Files.exists(staged)) {
            try (Stream<Path> s = Files.walk(staged)) {
                // Reverse order puts children before their folders, so each directory is empty
                // when it is deleted.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("tools/excluded-sources.txt"))) {
            line = line.trim();
            // Blank lines and lines starting with # are ignored.
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        List<Path> roots = new ArrayList<>();
        roots.add(base.resolve("src/main/java"));
        Path stubs = base.resolve("stubs");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.list(stubs)) {
                // Each subfolder of stubs is its own source root, added after src/main/java in
                // sorted order.
                s.filter(Files::isDirectory).sorted().forEach(roots::add);
            }
        }
        for (Path root : roots) {
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(f).toString();
                    String key = base.relativize(f).toString();
                    if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    // An entry may be given relative to its source root (e.g. a/B.java) or to the
                    // project base (e.g. src/main/java/a/B.java).
                    if (excluded.contains(rel) || excluded.contains(key)) continue;
                    Path out = staged.resolve(rel);
                    Files.createDirectories(out.getParent());
                    // Files are linked, not copied, so edits to the sources show through; the same
                    // relative path in two roots makes this call fail because the link already
                    // exists.
                    Files.createSymbolicLink(out, f);
                }
            }
        }
    }
}
