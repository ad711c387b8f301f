// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor. It plays the Dart side:
// sendMethodCall hands a call to the native handler of a channel and gives its Reply back; every
// call native makes to Dart is kept in getInvocations() and passed to the DartSide listener, if set.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final List<Invocation> invocations = new CopyOnWriteArrayList<>();
    private volatile DartSide dartSide;

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback) {
        invocations.add(new Invocation(channel, call));
        DartSide side = dartSide;
        // The DartSide runs on the calling thread, and with none set the call answers
        // notImplemented at once. Flutter sends the call to Dart and replies later, on the
        // platform thread.
        if (side != null) side.onNativeCall(channel, call, callback);
        else if (callback != null) callback.notImplemented();
    }

    /** Dart calls a native handler; the reply arrives in the returned Reply (at once or later). */
    public Reply sendMethodCall(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    public List<Invocation> getInvocations() {
        return invocations;
    }

    public void setDartSide(DartSide dartSide) {
        this.dartSide = dartSide;
    }

    public interface DartSide {
        void onNativeCall(String channel, MethodCall call, MethodChannel.Result callback);
    }

    public static final class Invocation {
        public final String channel;
        public final MethodCall call;

        Invocation(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }

        @Override
        public String toString() {
            return channel + " <- " + call;
        }
    }

    /** The answer native gives Dart: "success", "error" or "notImplemented", once. */
    public static final class Reply implements MethodChannel.Result {
        private final CountDownLatch done = new CountDownLatch(1);
        public volatile String kind;
        public volatile Object value;
        public volatile String errorCode;
        public volatile String errorMessage;

        @Override
        public void success(Object result) {
            answer("success", result, null, null);
        }

        @Override
        public void error(String code, String message, Object details) {
            answer("error", details, code, message);
        }

        @Override
        public void notImplemented() {
            answer("notImplemented", null, null, null);
        }

        private synchronized void answer(String kind, Object value, String code, String message) {
            if (this.kind != null) throw new IllegalStateException("Reply already submitted");
            this.value = value;
            this.errorCode = code;
            this.errorMessage = message;
            this.kind = kind;
            done.countDown();
        }

        public boolean isAnswered() {
            return kind != null;
        }

        public boolean await(long millis) throws InterruptedException {
            return done.await(millis, TimeUnit.MILLISECONDS);
        }

        @Override
        public String toString() {
            if (kind == null) return "(no reply yet)";
            if ("error".equals(kind)) return "error " + errorCode + ": " + errorMessage;
            return "success".equals(kind) ? "success " + value : kind;
        }
    }
}
