/*
 * Declares a plain model class with no fields, methods or constructors.
 */
package com.a23.games.addcashlimit.model;

public class AddCashLimitResponse {
}
