/*
 * An empty class declaring no fields, methods or constructors of its own.
 */
package com.a23.games.login.SocialLogin;

public class FbDataModel {
}
