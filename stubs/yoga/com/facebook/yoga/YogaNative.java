// Stand-in for Yoga 2.0.1's JNI bridge com.facebook.yoga.YogaNative. The served AAR's libyoga.so
// is Android-only, so under Robolectric this plain-Java class (compiled over the unpacked
// YogaNative.class) keeps the nodes in a table and lays them out with a small single-line flexbox:
// row/column (and reversed), fixed/percent/auto sizes, min/max, aspect ratio, padding, margin,
// border, gaps, measure functions (through YogaNodeJNIBase.measure, as the JNI does), grow/shrink,
// justify/align, display none, relative and absolute position. No wrapping, baselines or RTL.
// From the config it reads the web defaults (flexShrink 1 and flexDirection row, which Litho turns
// on) and the StretchFlexBasis erratum (off in Litho's CLASSIC errata).
package com.facebook.yoga;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class YogaNative {
  private static final float NAN = Float.NaN;
  // YogaUnit and YogaMeasureMode values
  private static final int UNDEF = 0, POINT = 1, PERCENT = 2, AUTO = 3;
  private static final int M_UNDEF = 0, M_EXACT = 1, M_AT_MOST = 2;
  // YogaEdge values
  private static final int LEFT = 0, TOP = 1, RIGHT = 2, BOTTOM = 3, START = 4, END = 5, HORIZONTAL = 6, VERTICAL = 7, ALL = 8;
  // Offsets in Node.v / Node.u: sizes, then 9 edges each of margin, padding, position, border, then gaps and floats
  private static final int W = 0, H = 1, MIN_W = 2, MIN_H = 3, MAX_W = 4, MAX_H = 5, BASIS = 6;
  private static final int MARGIN = 7, PADDING = 16, POSITION = 25, BORDER = 34, GAP = 43, FLEX = 46, GROW = 47, SHRINK = 48, ASPECT = 49, SIZE = 50;
  // Offsets in Node.e (enums)
  private static final int DIRECTION = 0, FLEX_DIRECTION = 1, JUSTIFY = 2, ALIGN_ITEMS = 3, ALIGN_SELF = 4, ALIGN_CONTENT = 5, POSITION_TYPE = 6, WRAP = 7, OVERFLOW = 8, DISPLAY = 9;
  private static final int ALIGN_AUTO = 0, ALIGN_CENTER = 2, ALIGN_END = 3, ALIGN_STRETCH = 4, ABSOLUTE = 2;
  private static final int ROW = 2, SCROLL = 2, STRETCH_FLEX_BASIS = 1;

  private static final AtomicLong NEXT = new AtomicLong(1);
  private static final Map<Long, Node> NODES = new ConcurrentHashMap<>();
  private static final Map<Long, Config> CONFIGS = new ConcurrentHashMap<>();
  private static final Field ARR;

  static {
    try {
      ARR = YogaNodeJNIBase.class.getDeclaredField("arr");
      ARR.setAccessible(true);
    } catch (NoSuchFieldException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static final class Config {
    boolean webDefaults;
    int errata;
  }

  private static final class Node {
    float[] v = new float[SIZE];
    int[] u = new int[SIZE];
    int[] e = {0, 0, 0, ALIGN_STRETCH, ALIGN_AUTO, 1, 1, 0, 0, 0};
    boolean hasMeasure, referenceBaseline, dirty = true;
    Node owner;
    List<Node> children = new ArrayList<>();
    YogaNodeJNIBase java;
    float x, y, w, h;
    final Map<List<Float>, float[]> sizes = new HashMap<>();
    final Config config;

    Node(Config config) {
      this.config = config;
      Arrays.fill(v, NAN);
      u[W] = u[H] = u[BASIS] = AUTO;
      if (config != null && config.webDefaults) e[FLEX_DIRECTION] = ROW;
    }
  }

  private static long add(Node n) {
    long p = NEXT.getAndIncrement();
    NODES.put(p, n);
    return p;
  }

  private static Node n(long p) {
    return NODES.get(p);
  }

  private static void dirty(Node n) {
    for (; n != null; n = n.owner) n.dirty = true;
  }

  private static void set(long p, int i, float value, int unit) {
    Node n = n(p);
    n.v[i] = value;
    n.u[i] = Float.isNaN(value) && unit != AUTO ? UNDEF : unit;
    dirty(n);
  }

  private static long get(long p, int i) {
    Node n = n(p);
    return ((long) n.u[i] << 32) | (Float.floatToRawIntBits(n.v[i]) & 0xffffffffL);
  }

  private static void setEnum(long p, int i, int value) {
    n(p).e[i] = value;
    dirty(n(p));
  }

  // ---- config: the layout reads the web defaults and the StretchFlexBasis erratum
  static long jni_YGConfigNewJNI() {
    long p = NEXT.getAndIncrement();
    CONFIGS.put(p, new Config());
    return p;
  }
  static void jni_YGConfigFreeJNI(long p) { CONFIGS.remove(p); }
  /**
   * The call is ignored, so no experimental feature is kept or read here, while Yoga records the
   * feature on the config.
   */
  static void jni_YGConfigSetExperimentalFeatureEnabledJNI(long p, int feature, boolean enabled) {}
  static void jni_YGConfigSetUseWebDefaultsJNI(long p, boolean use) { CONFIGS.get(p).webDefaults = use; }
  /**
   * The flag is ignored, and jni_YGNodePrintJNI is empty too, so nothing is ever printed, unlike
   * Yoga, which prints the tree after layout when this flag is on.
   */
  static void jni_YGConfigSetPrintTreeFlagJNI(long p, boolean enable) {}
  /**
   * The factor is ignored: write always rounds edges to whole units, while Yoga rounds to a grid
   * of 1/factor and does no rounding when the factor is 0.
   */
  static void jni_YGConfigSetPointScaleFactorJNI(long p, float factor) {}
  static void jni_YGConfigSetUseLegacyStretchBehaviourJNI(long p, boolean use) {
    Config c = CONFIGS.get(p);
    c.errata = use ? c.errata | STRETCH_FLEX_BASIS : c.errata & ~STRETCH_FLEX_BASIS;
  }
  static void jni_YGConfigSetErrataJNI(long p, int errata) { CONFIGS.get(p).errata = errata; }
  static int jni_YGConfigGetErrataJNI(long p) { return CONFIGS.get(p).errata; }
  /**
   * The logger is dropped, so nothing is ever logged through it.
   */
  static void jni_YGConfigSetLoggerJNI(long p, YogaLogger logger) {}

  // ---- nodes
  static long jni_YGNodeNewJNI() { return add(new Node(null)); }
  static long jni_YGNodeNewWithConfigJNI(long config) { return add(new Node(CONFIGS.get(config))); }
  static void jni_YGNodeDeallocateJNI(long p) { NODES.remove(p); }

  static void jni_YGNodeResetJNI(long p) {
    Node fresh = new Node(n(p).config);
    n(p).v = fresh.v;
    n(p).u = fresh.u;
    n(p).e = fresh.e;
    n(p).hasMeasure = false;
    n(p).children.clear();
    dirty(n(p));
  }

  static void jni_YGNodeInsertChildJNI(long p, long child, int index) {
    n(p).children.add(index, n(child));
    n(child).owner = n(p);
    dirty(n(p));
  }

  static void jni_YGNodeSwapChildJNI(long p, long child, int index) {
    n(p).children.set(index, n(child));
    n(child).owner = n(p);
    dirty(n(p));
  }

  static void jni_YGNodeSetIsReferenceBaselineJNI(long p, boolean value) { n(p).referenceBaseline = value; }
  static boolean jni_YGNodeIsReferenceBaselineJNI(long p) { return n(p).referenceBaseline; }

  /**
   * The removed children keep their owner here, while Yoga clears the owner of each child it
   * detaches.
   */
  static void jni_YGNodeRemoveAllChildrenJNI(long p) {
    n(p).children.clear();
    dirty(n(p));
  }

  /**
   * Unlike Yoga, which clears the removed child's owner, this leaves the child's owner pointing at
   * p, so a later dirty() on the child still marks p and its owners.
   */
  static void jni_YGNodeRemoveChildJNI(long p, long child) {
    n(p).children.remove(n(child));
    dirty(n(p));
  }

  /**
   * Yoga checks that only a node with a measure function is marked dirty by hand; here any node is
   * marked, with its owners, and nothing is checked.
   */
  static void jni_YGNodeMarkDirtyJNI(long p) { dirty(n(p)); }

  static void jni_YGNodeMarkDirtyAndPropagateToDescendantsJNI(long p) {
    dirty(n(p));
    dirtyAll(n(p));
  }

  private static void dirtyAll(Node n) {
    n.dirty = true;
    for (Node c : n.children) dirtyAll(c);
  }

  static boolean jni_YGNodeIsDirtyJNI(long p) { return n(p).dirty; }

  static void jni_YGNodeCopyStyleJNI(long dst, long src) {
    n(dst).v = n(src).v.clone();
    n(dst).u = n(src).u.clone();
    n(dst).e = n(src).e.clone();
    dirty(n(dst));
  }

  static long jni_YGNodeCloneJNI(long p) {
    Node src = n(p), copy = new Node(src.config);
    copy.v = src.v.clone();
    copy.u = src.u.clone();
    copy.e = src.e.clone();
    copy.hasMeasure = src.hasMeasure;
    copy.children = new ArrayList<>(src.children);
    copy.owner = src.owner;
    return add(copy);
  }

  // ---- style
  static int jni_YGNodeStyleGetDirectionJNI(long p) { return n(p).e[DIRECTION]; }
  static void jni_YGNodeStyleSetDirectionJNI(long p, int v) { setEnum(p, DIRECTION, v); }
  static int jni_YGNodeStyleGetFlexDirectionJNI(long p) { return n(p).e[FLEX_DIRECTION]; }
  static void jni_YGNodeStyleSetFlexDirectionJNI(long p, int v) { setEnum(p, FLEX_DIRECTION, v); }
  static int jni_YGNodeStyleGetJustifyContentJNI(long p) { return n(p).e[JUSTIFY]; }
  static void jni_YGNodeStyleSetJustifyContentJNI(long p, int v) { setEnum(p, JUSTIFY, v); }
  static int jni_YGNodeStyleGetAlignItemsJNI(long p) { return n(p).e[ALIGN_ITEMS]; }
  static void jni_YGNodeStyleSetAlignItemsJNI(long p, int v) { setEnum(p, ALIGN_ITEMS, v); }
  static int jni_YGNodeStyleGetAlignSelfJNI(long p) { return n(p).e[ALIGN_SELF]; }
  static void jni_YGNodeStyleSetAlignSelfJNI(long p, int v) { setEnum(p, ALIGN_SELF, v); }
  static int jni_YGNodeStyleGetAlignContentJNI(long p) { return n(p).e[ALIGN_CONTENT]; }
  static void jni_YGNodeStyleSetAlignContentJNI(long p, int v) { setEnum(p, ALIGN_CONTENT, v); }
  static int jni_YGNodeStyleGetPositionTypeJNI(long p) { return n(p).e[POSITION_TYPE]; }
  static void jni_YGNodeStyleSetPositionTypeJNI(long p, int v) { setEnum(p, POSITION_TYPE, v); }
  static int jni_YGNodeStyleGetFlexWrapJNI(long p) { return n(p).e[WRAP]; }
  static void jni_YGNodeStyleSetFlexWrapJNI(long p, int v) { setEnum(p, WRAP, v); }
  static int jni_YGNodeStyleGetOverflowJNI(long p) { return n(p).e[OVERFLOW]; }
  static void jni_YGNodeStyleSetOverflowJNI(long p, int v) { setEnum(p, OVERFLOW, v); }
  static int jni_YGNodeStyleGetDisplayJNI(long p) { return n(p).e[DISPLAY]; }
  static void jni_YGNodeStyleSetDisplayJNI(long p, int v) { setEnum(p, DISPLAY, v); }

  static float jni_YGNodeStyleGetFlexJNI(long p) { return n(p).v[FLEX]; }
  static void jni_YGNodeStyleSetFlexJNI(long p, float v) { set(p, FLEX, v, POINT); }
  static float jni_YGNodeStyleGetFlexGrowJNI(long p) { return grow(n(p)); }
  static void jni_YGNodeStyleSetFlexGrowJNI(long p, float v) { set(p, GROW, v, POINT); }
  static float jni_YGNodeStyleGetFlexShrinkJNI(long p) { return shrink(n(p)); }
  static void jni_YGNodeStyleSetFlexShrinkJNI(long p, float v) { set(p, SHRINK, v, POINT); }
  static long jni_YGNodeStyleGetFlexBasisJNI(long p) { return get(p, BASIS); }
  static void jni_YGNodeStyleSetFlexBasisJNI(long p, float v) { set(p, BASIS, v, POINT); }
  static void jni_YGNodeStyleSetFlexBasisPercentJNI(long p, float v) { set(p, BASIS, v, PERCENT); }
  static void jni_YGNodeStyleSetFlexBasisAutoJNI(long p) { set(p, BASIS, NAN, AUTO); }

  static long jni_YGNodeStyleGetMarginJNI(long p, int edge) { return get(p, MARGIN + edge); }
  static void jni_YGNodeStyleSetMarginJNI(long p, int edge, float v) { set(p, MARGIN + edge, v, POINT); }
  static void jni_YGNodeStyleSetMarginPercentJNI(long p, int edge, float v) { set(p, MARGIN + edge, v, PERCENT); }
  static void jni_YGNodeStyleSetMarginAutoJNI(long p, int edge) { set(p, MARGIN + edge, NAN, AUTO); }
  static long jni_YGNodeStyleGetPaddingJNI(long p, int edge) { return get(p, PADDING + edge); }
  static void jni_YGNodeStyleSetPaddingJNI(long p, int edge, float v) { set(p, PADDING + edge, v, POINT); }
  static void jni_YGNodeStyleSetPaddingPercentJNI(long p, int edge, float v) { set(p, PADDING + edge, v, PERCENT); }
  static float jni_YGNodeStyleGetBorderJNI(long p, int edge) { return n(p).v[BORDER + edge]; }
  static void jni_YGNodeStyleSetBorderJNI(long p, int edge, float v) { set(p, BORDER + edge, v, POINT); }
  static long jni_YGNodeStyleGetPositionJNI(long p, int edge) { return get(p, POSITION + edge); }
  static void jni_YGNodeStyleSetPositionJNI(long p, int edge, float v) { set(p, POSITION + edge, v, POINT); }
  static void jni_YGNodeStyleSetPositionPercentJNI(long p, int edge, float v) { set(p, POSITION + edge, v, PERCENT); }

  static long jni_YGNodeStyleGetWidthJNI(long p) { return get(p, W); }
  static void jni_YGNodeStyleSetWidthJNI(long p, float v) { set(p, W, v, POINT); }
  static void jni_YGNodeStyleSetWidthPercentJNI(long p, float v) { set(p, W, v, PERCENT); }
  static void jni_YGNodeStyleSetWidthAutoJNI(long p) { set(p, W, NAN, AUTO); }
  static long jni_YGNodeStyleGetHeightJNI(long p) { return get(p, H); }
  static void jni_YGNodeStyleSetHeightJNI(long p, float v) { set(p, H, v, POINT); }
  static void jni_YGNodeStyleSetHeightPercentJNI(long p, float v) { set(p, H, v, PERCENT); }
  static void jni_YGNodeStyleSetHeightAutoJNI(long p) { set(p, H, NAN, AUTO); }
  static long jni_YGNodeStyleGetMinWidthJNI(long p) { return get(p, MIN_W); }
  static void jni_YGNodeStyleSetMinWidthJNI(long p, float v) { set(p, MIN_W, v, POINT); }
  static void jni_YGNodeStyleSetMinWidthPercentJNI(long p, float v) { set(p, MIN_W, v, PERCENT); }
  static long jni_YGNodeStyleGetMinHeightJNI(long p) { return get(p, MIN_H); }
  static void jni_YGNodeStyleSetMinHeightJNI(long p, float v) { set(p, MIN_H, v, POINT); }
  static void jni_YGNodeStyleSetMinHeightPercentJNI(long p, float v) { set(p, MIN_H, v, PERCENT); }
  static long jni_YGNodeStyleGetMaxWidthJNI(long p) { return get(p, MAX_W); }
  static void jni_YGNodeStyleSetMaxWidthJNI(long p, float v) { set(p, MAX_W, v, POINT); }
  static void jni_YGNodeStyleSetMaxWidthPercentJNI(long p, float v) { set(p, MAX_W, v, PERCENT); }
  static long jni_YGNodeStyleGetMaxHeightJNI(long p) { return get(p, MAX_H); }
  static void jni_YGNodeStyleSetMaxHeightJNI(long p, float v) { set(p, MAX_H, v, POINT); }
  static void jni_YGNodeStyleSetMaxHeightPercentJNI(long p, float v) { set(p, MAX_H, v, PERCENT); }
  static float jni_YGNodeStyleGetAspectRatioJNI(long p) { return n(p).v[ASPECT]; }
  static void jni_YGNodeStyleSetAspectRatioJNI(long p, float v) { set(p, ASPECT, v, POINT); }
  static float jni_YGNodeStyleGetGapJNI(long p, int gutter) { return n(p).v[GAP + gutter]; }
  static void jni_YGNodeStyleSetGapJNI(long p, int gutter, float v) { set(p, GAP + gutter, v, POINT); }

  static void jni_YGNodeSetHasMeasureFuncJNI(long p, boolean has) { n(p).hasMeasure = has; }
  /**
   * The flag is dropped and no baseline function is ever called in this stub.
   */
  static void jni_YGNodeSetHasBaselineFuncJNI(long p, boolean has) {}
  static void jni_YGNodePrintJNI(long p) {}

  // Pairs (YogaStyleInputs key, value...) as YogaNodeJNIBase.setStyleInputs packs them.
  static void jni_YGNodeSetStyleInputsJNI(long p, float[] in, int size) {
    for (int i = 0; i < size; ) {
      int k = (int) in[i++];
      switch (k) {
        case YogaStyleInputs.FLEX_BASIS_AUTO: jni_YGNodeStyleSetFlexBasisAutoJNI(p); break;
        case YogaStyleInputs.WIDTH_AUTO: jni_YGNodeStyleSetWidthAutoJNI(p); break;
        case YogaStyleInputs.HEIGHT_AUTO: jni_YGNodeStyleSetHeightAutoJNI(p); break;
        case YogaStyleInputs.MARGIN_AUTO: jni_YGNodeStyleSetMarginAutoJNI(p, (int) in[i++]); break;
        case YogaStyleInputs.MARGIN: case YogaStyleInputs.MARGIN_PERCENT: case YogaStyleInputs.PADDING:
        case YogaStyleInputs.PADDING_PERCENT: case YogaStyleInputs.BORDER: case YogaStyleInputs.POSITION:
        case YogaStyleInputs.POSITION_PERCENT: {
          int base = k <= YogaStyleInputs.MARGIN_PERCENT ? MARGIN : k <= YogaStyleInputs.PADDING_PERCENT ? PADDING : k == YogaStyleInputs.BORDER ? BORDER : POSITION;
          boolean percent = k == YogaStyleInputs.MARGIN_PERCENT || k == YogaStyleInputs.PADDING_PERCENT || k == YogaStyleInputs.POSITION_PERCENT;
          set(p, base + (int) in[i], in[i + 1], percent ? PERCENT : POINT);
          i += 2;
          break;
        }
        default: styleInput(p, k, in[i++]);
      }
    }
  }

  private static void styleInput(long p, int k, float f) {
    // indices into v for keys FLEX (2) .. MAX_HEIGHT_PERCENT (22); the *_PERCENT keys are the odd ones out
    int[] sizes = {FLEX, GROW, SHRINK, BASIS, BASIS, -1, -1, W, W, -1, MIN_W, MIN_W, MAX_W, MAX_W, H, H, -1, MIN_H, MIN_H, MAX_H, MAX_H};
    boolean percent = k == 6 || k == 10 || k == 13 || k == 15 || k == 17 || k == 20 || k == 22;
    if (k == YogaStyleInputs.LAYOUT_DIRECTION) setEnum(p, DIRECTION, (int) f);
    else if (k == YogaStyleInputs.FLEX_DIRECTION) setEnum(p, FLEX_DIRECTION, (int) f);
    else if (k == YogaStyleInputs.FLEX_WRAP) setEnum(p, WRAP, (int) f);
    else if (k >= 2 && k <= 22 && sizes[k - 2] >= 0) set(p, sizes[k - 2], f, percent ? PERCENT : POINT);
    else if (k == YogaStyleInputs.JUSTIFY_CONTENT) setEnum(p, JUSTIFY, (int) f);
    else if (k == YogaStyleInputs.ALIGN_ITEMS) setEnum(p, ALIGN_ITEMS, (int) f);
    else if (k == YogaStyleInputs.ALIGN_SELF) setEnum(p, ALIGN_SELF, (int) f);
    else if (k == YogaStyleInputs.ALIGN_CONTENT) setEnum(p, ALIGN_CONTENT, (int) f);
    else if (k == YogaStyleInputs.POSITION_TYPE) setEnum(p, POSITION_TYPE, (int) f);
    else if (k == YogaStyleInputs.ASPECT_RATIO) set(p, ASPECT, f, POINT);
    else if (k == YogaStyleInputs.OVERFLOW) setEnum(p, OVERFLOW, (int) f);
    else if (k == YogaStyleInputs.DISPLAY) setEnum(p, DISPLAY, (int) f);
    else if (k == YogaStyleInputs.IS_REFERENCE_BASELINE) n(p).referenceBaseline = f != 0;
  }

  // ---- layout
  static void jni_YGNodeCalculateLayoutJNI(long p, float width, float height, long[] pointers, YogaNodeJNIBase[] nodes) {
    for (int i = 0; i < pointers.length; i++) {
      Node n = n(pointers[i]);
      n.java = nodes[i];
      n.sizes.clear();
    }
    Node root = n(p);
    // As Yoga: the root's own size is exact, else its max size is an upper bound (Litho turns an
    // AT_MOST spec into a max size), else the size given is exact.
    float w = resolve(root, W, width), h = resolve(root, H, height);
    float maxW = resolve(root, MAX_W, width), maxH = resolve(root, MAX_H, height);
    int wm = !Float.isNaN(w) ? M_EXACT : !Float.isNaN(maxW) ? M_AT_MOST : Float.isNaN(width) ? M_UNDEF : M_EXACT;
    int hm = !Float.isNaN(h) ? M_EXACT : !Float.isNaN(maxH) ? M_AT_MOST : Float.isNaN(height) ? M_UNDEF : M_EXACT;
    layout(root, !Float.isNaN(w) ? w : !Float.isNaN(maxW) ? maxW : width, wm,
        !Float.isNaN(h) ? h : !Float.isNaN(maxH) ? maxH : height, hm, width, height, true);
    root.x = edge(root, MARGIN, LEFT, width, 0);
    root.y = edge(root, MARGIN, TOP, width, 0);
    write(root, 0, 0, width);
  }

  /** Rounds to whole pixels (edges, as Yoga does) and fills the arr that YogaNodeJNIBase reads. */
  private static void write(Node n, float absX, float absY, float ownerW) {
    float x = absX + n.x, y = absY + n.y;
    float left = Math.round(x), top = Math.round(y);
    float right = n.hasMeasure ? (float) Math.ceil(x + n.w - 0.001f) : Math.round(x + n.w);
    float bottom = n.hasMeasure ? (float) Math.ceil(y + n.h - 0.001f) : Math.round(y + n.h);
    float[] arr = new float[18];
    arr[0] = 1 | 2 | 4 | 16; // margin, padding and border set; has new layout
    arr[1] = right - left;
    arr[2] = bottom - top;
    arr[3] = left - Math.round(absX);
    arr[4] = top - Math.round(absY);
    arr[5] = YogaDirection.LTR.intValue();
    for (int edge = LEFT; edge <= BOTTOM; edge++) {
      arr[6 + edge] = edge(n, MARGIN, edge, ownerW, 0);
      arr[10 + edge] = edge(n, PADDING, edge, ownerW, 0);
      arr[14 + edge] = edge(n, BORDER, edge, ownerW, 0);
    }
    try {
      if (n.java != null) ARR.set(n.java, arr);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    n.dirty = false;
    for (Node c : n.children) write(c, x, y, n.w);
  }

  private static float grow(Node n) {
    return !Float.isNaN(n.v[GROW]) ? n.v[GROW] : n.v[FLEX] > 0 ? n.v[FLEX] : 0;
  }

  private static float shrink(Node n) {
    boolean web = n.config != null && n.config.webDefaults;
    return !Float.isNaN(n.v[SHRINK]) ? n.v[SHRINK] : web ? 1 : n.v[FLEX] < 0 ? -n.v[FLEX] : 0;
  }

  private static float resolve(Node n, int i, float ref) {
    return n.u[i] == POINT ? n.v[i] : n.u[i] == PERCENT ? n.v[i] * ref / 100 : NAN;
  }

  /** The value of a physical edge (LEFT/TOP/RIGHT/BOTTOM) of margin, padding, position or border. */
  private static float edge(Node n, int base, int edge, float ref, float unset) {
    int[] order = edge == LEFT ? new int[] {LEFT, START, HORIZONTAL, ALL}
        : edge == RIGHT ? new int[] {RIGHT, END, HORIZONTAL, ALL} : new int[] {edge, VERTICAL, ALL};
    for (int e : order) {
      int unit = n.u[base + e];
      if (unit == POINT) return n.v[base + e];
      if (unit == PERCENT) return Float.isNaN(ref) ? 0 : n.v[base + e] * ref / 100;
      if (unit == AUTO) return 0;
    }
    return unset;
  }

  private static float inset(Node n, int edge, float ref) {
    return edge(n, PADDING, edge, ref, 0) + edge(n, BORDER, edge, ref, 0);
  }

  private static float clamp(Node n, boolean width, float size, float ref) {
    float min = resolve(n, width ? MIN_W : MIN_H, ref), max = resolve(n, width ? MAX_W : MAX_H, ref);
    if (!Float.isNaN(max) && size > max) size = max;
    if (!Float.isNaN(min) && size < min) size = min;
    float pad = width ? inset(n, LEFT, ref) + inset(n, RIGHT, ref) : inset(n, TOP, ref) + inset(n, BOTTOM, ref);
    return Math.max(size, pad);
  }

  private static int align(Node parent, Node c) {
    return c.e[ALIGN_SELF] == ALIGN_AUTO ? parent.e[ALIGN_ITEMS] : c.e[ALIGN_SELF];
  }

  /**
   * Sizes n's border box to n.w/n.h under the given constraints; when place is set, also sizes
   * and places its children (only a node's last call places, so the parent calls it last with the
   * final size). ownerW/ownerH resolve percentages.
   */
  private static void layout(Node n, float aw, int wm, float ah, int hm, float ownerW, float ownerH, boolean place) {
    if (n.e[DISPLAY] == 1) {
      n.w = n.h = 0;
      for (Node c : n.children) layout(c, 0, M_EXACT, 0, M_EXACT, 0, 0, place);
      return;
    }
    if (wm != M_EXACT && !Float.isNaN(resolve(n, W, ownerW))) { aw = resolve(n, W, ownerW); wm = M_EXACT; }
    if (hm != M_EXACT && !Float.isNaN(resolve(n, H, ownerH))) { ah = resolve(n, H, ownerH); hm = M_EXACT; }
    float ratio = n.v[ASPECT];
    if (!Float.isNaN(ratio) && wm == M_EXACT && hm != M_EXACT) { ah = aw / ratio; hm = M_EXACT; }
    else if (!Float.isNaN(ratio) && hm == M_EXACT && wm != M_EXACT) { aw = ah * ratio; wm = M_EXACT; }
    if (wm == M_EXACT) aw = clamp(n, true, aw, ownerW);
    if (hm == M_EXACT) ah = clamp(n, false, ah, ownerH);
    List<Float> key = List.of(aw, (float) wm, ah, (float) hm, ownerW, ownerH);
    float[] known = n.sizes.get(key);
    if (known != null && !place) {
      n.w = known[0];
      n.h = known[1];
      return;
    }
    float pl = inset(n, LEFT, ownerW), pt = inset(n, TOP, ownerW), pr = inset(n, RIGHT, ownerW), pb = inset(n, BOTTOM, ownerW);
    if (n.hasMeasure && n.java != null) {
      long m = n.java.measure(wm == M_UNDEF ? NAN : Math.max(0, aw - pl - pr), wm, hm == M_UNDEF ? NAN : Math.max(0, ah - pt - pb), hm);
      float mw = YogaMeasureOutput.getWidth(m) + pl + pr, mh = YogaMeasureOutput.getHeight(m) + pt + pb;
      n.w = wm == M_EXACT ? aw : clamp(n, true, wm == M_AT_MOST ? Math.min(mw, aw) : mw, ownerW);
      n.h = hm == M_EXACT ? ah : clamp(n, false, hm == M_AT_MOST ? Math.min(mh, ah) : mh, ownerH);
    } else {
      flex(n, aw, wm, ah, hm, ownerW, ownerH, pl, pt, pr, pb, place);
    }
    n.sizes.put(key, new float[] {n.w, n.h});
  }

  private static void flex(Node n, float aw, int wm, float ah, int hm, float ownerW, float ownerH,
      float pl, float pt, float pr, float pb, boolean place) {
    int dir = n.e[FLEX_DIRECTION];
    boolean row = dir >= 2, reverse = dir == 1 || dir == 3;
    float mainAvail = row ? aw : ah, crossAvail = row ? ah : aw;
    int mainMode = row ? wm : hm, crossMode = row ? hm : wm;
    float mainPad = row ? pl + pr : pt + pb, crossPad = row ? pt + pb : pl + pr;
    float innerMain = mainMode == M_UNDEF ? NAN : Math.max(0, mainAvail - mainPad);
    float innerCross = crossMode == M_UNDEF ? NAN : Math.max(0, crossAvail - crossPad);
    float innerW = row ? innerMain : innerCross, innerH = row ? innerCross : innerMain;
    float gap = n.v[GAP + (row ? 0 : 1)];
    gap = Float.isNaN(gap) ? (Float.isNaN(n.v[GAP + 2]) ? 0 : n.v[GAP + 2]) : gap;
    int mLead = row ? LEFT : TOP, mTrail = row ? RIGHT : BOTTOM, cLead = row ? TOP : LEFT, cTrail = row ? BOTTOM : RIGHT;

    List<Node> flow = new ArrayList<>();
    for (Node c : n.children) {
      if (c.e[DISPLAY] == 1) layout(c, 0, M_EXACT, 0, M_EXACT, 0, 0, place);
      else if (c.e[POSITION_TYPE] != ABSOLUTE) flow.add(c);
    }
    int count = flow.size();
    float[] size = new float[count], basis = new float[count];
    float used = gap * Math.max(0, count - 1), totalGrow = 0, totalShrink = 0;
    for (int i = 0; i < count; i++) {
      Node c = flow.get(i);
      float margins = edge(c, MARGIN, mLead, innerW, 0) + edge(c, MARGIN, mTrail, innerW, 0);
      float crossMargins = edge(c, MARGIN, cLead, innerW, 0) + edge(c, MARGIN, cTrail, innerW, 0);
      float b = resolve(c, BASIS, innerMain);
      if (Float.isNaN(b)) b = resolve(c, row ? W : H, innerMain);
      if (Float.isNaN(b)) {
        float loose = Float.isNaN(innerMain) ? NAN : innerMain - margins;
        int looseMode = Float.isNaN(innerMain) ? M_UNDEF : M_AT_MOST;
        boolean stretch = align(n, c) == ALIGN_STRETCH && crossMode == M_EXACT;
        float cross = Float.isNaN(innerCross) ? NAN : innerCross - crossMargins;
        int cm = Float.isNaN(innerCross) ? M_UNDEF : stretch ? M_EXACT : M_AT_MOST;
        if (row) layout(c, loose, looseMode, cross, cm, innerW, innerH, false);
        else layout(c, cross, cm, loose, looseMode, innerW, innerH, false);
        b = row ? c.w : c.h;
      }
      basis[i] = size[i] = clamp(c, row, b, innerMain);
      used += size[i] + margins;
      totalGrow += grow(c);
      totalShrink += shrink(c) * size[i];
    }
    // As Yoga: only a main size that is set (exact) leaves space to grow into or to shrink from;
    // a node sized by its content distributes none, unless its min/max size or the
    // StretchFlexBasis erratum gives it one.
    float mainOwner = row ? ownerW : ownerH;
    float minMain = resolve(n, row ? MIN_W : MIN_H, mainOwner) - mainPad, maxMain = resolve(n, row ? MAX_W : MAX_H, mainOwner) - mainPad;
    boolean legacyStretch = n.config != null && (n.config.errata & STRETCH_FLEX_BASIS) != 0;
    float free = mainMode == M_EXACT ? mainAvail - mainPad - used
        : used < minMain ? minMain - used : used > maxMain ? maxMain - used
        : legacyStretch && mainMode == M_AT_MOST ? mainAvail - mainPad - used : 0;
    for (int i = 0; i < count; i++) {
      Node c = flow.get(i);
      if (free > 0 && totalGrow > 0) size[i] += free * grow(c) / totalGrow;
      else if (free < 0 && totalShrink > 0) size[i] += free * shrink(c) * basis[i] / totalShrink;
      size[i] = clamp(c, row, Math.max(0, size[i]), innerMain);
      used += size[i] - basis[i];
    }
    float mainSize = mainMode == M_EXACT ? mainAvail
        : mainMode == M_AT_MOST && n.e[OVERFLOW] == SCROLL ? Math.min(used + mainPad, mainAvail) : used + mainPad;
    mainSize = clamp(n, row, mainSize, mainOwner);

    // children at their final main size; cross: stretched or loose
    float crossMax = 0;
    float[] crossMargin = new float[count];
    for (int i = 0; i < count; i++) {
      Node c = flow.get(i);
      crossMargin[i] = edge(c, MARGIN, cLead, innerW, 0) + edge(c, MARGIN, cTrail, innerW, 0);
      boolean stretch = align(n, c) == ALIGN_STRETCH && crossMode == M_EXACT;
      float cross = Float.isNaN(innerCross) ? NAN : innerCross - crossMargin[i];
      int cm = Float.isNaN(innerCross) ? M_UNDEF : stretch ? M_EXACT : M_AT_MOST;
      if (row) layout(c, size[i], M_EXACT, cross, cm, innerW, innerH, place);
      else layout(c, cross, cm, size[i], M_EXACT, innerW, innerH, place);
      crossMax = Math.max(crossMax, (row ? c.h : c.w) + crossMargin[i]);
    }
    float crossSize = crossMode == M_EXACT ? crossAvail
        : crossMode == M_AT_MOST && n.e[OVERFLOW] == SCROLL ? Math.min(crossMax + crossPad, crossAvail) : crossMax + crossPad;
    crossSize = clamp(n, !row, crossSize, row ? ownerH : ownerW);
    float crossInner = Math.max(0, crossSize - crossPad);
    if (crossMode != M_EXACT) {
      // second pass, as Yoga: stretch children to the cross size the line settled on
      for (int i = 0; i < count; i++) {
        Node c = flow.get(i);
        float target = crossInner - crossMargin[i];
        if (align(n, c) != ALIGN_STRETCH || (row ? c.h : c.w) == target
            || !Float.isNaN(resolve(c, row ? H : W, row ? innerH : innerW))) continue;
        if (row) layout(c, size[i], M_EXACT, target, M_EXACT, innerW, crossInner, place);
        else layout(c, target, M_EXACT, size[i], M_EXACT, crossInner, innerH, place);
      }
    }
    n.w = row ? mainSize : crossSize;
    n.h = row ? crossSize : mainSize;
    if (!place) return;

    // main-axis positions from justify, cross-axis from align
    float rest = mainSize - mainPad - gap * Math.max(0, count - 1);
    for (int i = 0; i < count; i++) {
      Node c = flow.get(i);
      rest -= size[i] + edge(c, MARGIN, mLead, innerW, 0) + edge(c, MARGIN, mTrail, innerW, 0);
    }
    float lead = 0, between = 0, space = Math.max(0, rest);
    switch (n.e[JUSTIFY]) {
      case 1: lead = rest / 2; break;
      case 2: lead = rest; break;
      case 3: between = count > 1 ? space / (count - 1) : 0; break;
      case 4: between = count > 0 ? space / count : 0; lead = between / 2; break;
      case 5: between = space / (count + 1); lead = between; break;
      default: break;
    }
    float pos = (row ? pl : pt) + lead;
    for (int i = 0; i < count; i++) {
      Node c = flow.get(i);
      float ml = edge(c, MARGIN, mLead, innerW, 0);
      float main = pos + ml;
      pos = main + size[i] + edge(c, MARGIN, mTrail, innerW, 0) + between + gap;
      if (reverse) main = mainSize - main - size[i];
      float childCross = row ? c.h : c.w;
      float slack = crossInner - childCross - crossMargin[i];
      int a = align(n, c);
      float cross = (row ? pt : pl) + edge(c, MARGIN, cLead, innerW, 0)
          + (a == ALIGN_CENTER ? slack / 2 : a == ALIGN_END ? slack : 0);
      float dx = relative(c, LEFT, RIGHT, innerW), dy = relative(c, TOP, BOTTOM, innerH);
      c.x = (row ? main : cross) + dx;
      c.y = (row ? cross : main) + dy;
    }
    for (Node c : n.children) {
      if (c.e[POSITION_TYPE] == ABSOLUTE && c.e[DISPLAY] != 1) absolute(n, c);
    }
  }

  private static float relative(Node c, int lead, int trail, float ref) {
    float l = edge(c, POSITION, lead, ref, NAN);
    if (!Float.isNaN(l)) return l;
    float t = edge(c, POSITION, trail, ref, NAN);
    return Float.isNaN(t) ? 0 : -t;
  }

  private static void absolute(Node n, Node c) {
    float bl = edge(n, BORDER, LEFT, n.w, 0), br = edge(n, BORDER, RIGHT, n.w, 0);
    float bt = edge(n, BORDER, TOP, n.w, 0), bb = edge(n, BORDER, BOTTOM, n.w, 0);
    float boxW = n.w - bl - br, boxH = n.h - bt - bb;
    float l = edge(c, POSITION, LEFT, boxW, NAN), r = edge(c, POSITION, RIGHT, boxW, NAN);
    float t = edge(c, POSITION, TOP, boxH, NAN), b = edge(c, POSITION, BOTTOM, boxH, NAN);
    float ml = edge(c, MARGIN, LEFT, boxW, 0), mr = edge(c, MARGIN, RIGHT, boxW, 0);
    float mt = edge(c, MARGIN, TOP, boxW, 0), mb = edge(c, MARGIN, BOTTOM, boxW, 0);
    float cw = resolve(c, W, boxW), ch = resolve(c, H, boxH);
    if (Float.isNaN(cw) && !Float.isNaN(l) && !Float.isNaN(r)) cw = boxW - l - r - ml - mr;
    if (Float.isNaN(ch) && !Float.isNaN(t) && !Float.isNaN(b)) ch = boxH - t - b - mt - mb;
    layout(c, Float.isNaN(cw) ? boxW : cw, Float.isNaN(cw) ? M_AT_MOST : M_EXACT,
        Float.isNaN(ch) ? NAN : ch, Float.isNaN(ch) ? M_UNDEF : M_EXACT, boxW, boxH, true);
    c.x = !Float.isNaN(l) ? bl + l + ml : !Float.isNaN(r) ? n.w - br - r - mr - c.w : inset(n, LEFT, n.w) + ml;
    c.y = !Float.isNaN(t) ? bt + t + mt : !Float.isNaN(b) ? n.h - bb - b - mb - c.h : inset(n, TOP, n.w) + mt;
  }
}
