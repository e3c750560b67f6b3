package com.fenmevik.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric with the server stand-in up before the Application starts: one server for the whole
 * JVM, loaded outside the sandbox so that tests and the app see the same instance. After each test
 * the app's once-per-process state is dropped (AppTestLifecycle).
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        StubServer.ensureStarted();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** Drops the app's once-per-process statics after each test (AppTestLifecycle). */
    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return AppTestLifecycle.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .build();
    }
}
