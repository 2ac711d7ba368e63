package com.hdw.models

/** Header/footer configuration held by the platform container. */
class HdwConfig
