/*
 * Stand-in for the Flutter engine's DartExecutor (io.flutter:flutter_embedding, not served by the
 * registry): records the Dart entry point the app starts; no Dart runs.
 */
package io.flutter.embedding.engine.dart;

public class DartExecutor {
    private DartEntrypoint entrypoint;

    public synchronized void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) return;
        entrypoint = dartEntrypoint;
    }

    /** Stand-in only: the entry point started, or null. */
    public synchronized DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            // A fixed bundle path here, where Flutter's createDefault asks its loader for the app
            // bundle path.
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
