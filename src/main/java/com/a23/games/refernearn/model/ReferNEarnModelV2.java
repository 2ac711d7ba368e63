/*
 * Declares an empty class with no fields or methods.
 */
package com.a23.games.refernearn.model;

public class ReferNEarnModelV2 {
}
