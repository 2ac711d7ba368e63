package com.a23.games.login.model;

public class SocialLoginRequestModel {
}
