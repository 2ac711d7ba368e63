/*
 * Declares an empty model class with no fields or methods.
 */
package com.pelnetec.game.uimodel;

public class LastHandModel {
}
