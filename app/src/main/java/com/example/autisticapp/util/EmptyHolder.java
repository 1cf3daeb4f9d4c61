/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.example.autisticapp.util;

public final class EmptyHolder {
}
