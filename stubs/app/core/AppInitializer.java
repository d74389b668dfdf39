package app.core;

/**
 * Stand-in for an outside SDK's start-up initializer (the SDK is not part of this fragment):
 * StartupTask calls it before the device ids are read; there is nothing to set up here.
 */
public final class AppInitializer {
    public static void init() {
    }
}
