/*
 * Gson type token for decoding a JSON object into a String-keyed map.
 */
package com.brivaza.chatai.repo.net

import com.google.gson.reflect.TypeToken

class MapResponseType : TypeToken<Map<String, Any>>()
