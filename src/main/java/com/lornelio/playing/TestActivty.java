/*
 * Declares an empty class with no fields or methods.
 */
package com.lornelio.playing;

public class TestActivty {
}
