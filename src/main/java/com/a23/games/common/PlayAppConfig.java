/*
 * Declares a class with no fields, methods or constructors.
 */
package com.a23.games.common;

public class PlayAppConfig {
}
