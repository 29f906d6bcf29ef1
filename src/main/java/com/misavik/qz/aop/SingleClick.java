/*
 * Defines a method-only annotation kept at runtime, carrying a long value that defaults to 1000.
 */
package com.misavik.qz.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    long value() default 1000;
}
