/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.a23.games.analytics.apxor;

public interface ApxorTracker {
}
