/*
 * Empty Dagger module listed in MainComponent; it contributes no bindings.
 */
package com.talvatra.main;

@dagger.Module
public class MainModule {
    public MainModule() {

    }
}
