/*
 * Stand-in for the Flutter engine (io.flutter:flutter_embedding, not served by the registry), a host
 * program that runs a Dart module. Nothing runs Dart here: the engine's DartExecutor records the entry
 * point it is told to run. The module's screens are served by the app's FlutterAct.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
        this(context, null);
    }

    /**
     * Empty here, as destroy() is: no native engine starts and dartVmArgs goes unused, unlike
     * Flutter, whose constructor starts an engine.
     */
    public FlutterEngine(Context context, String[] dartVmArgs) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
    }
}
