/*
 * Runtime-retained scope annotation; bindings marked with it are kept once per matching component.
 */
package com.talvatra.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
