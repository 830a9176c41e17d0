/*
 * Declares a public class with no fields or methods, so it has no behavior of its own.
 */
package com.telriro.marksheet;

public class DataBindingTriggerClass {
}
