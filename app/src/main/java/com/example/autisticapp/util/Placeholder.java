/*
 * Declares an empty final class with no fields or methods.
 */
package com.example.autisticapp.util;

public final class Placeholder {
}
