package com.pelnetec.rummylobby.activity

import com.google.gson.reflect.TypeToken

import java.util.HashMap

/** Gson `TypeToken` for the `HashMap<String, String>` deep-link params payload. */
class DeepLinkMapTypeToken : TypeToken<HashMap<String, String>>()
