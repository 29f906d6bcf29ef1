/*
 * Holds an article together with two Int values, position and type, as one Serializable object.
 */
package com.misavik.qz.api.circle.bean

import java.io.Serializable

class ArticleCall(var article: Article, var position: Int, var type: Int):Serializable
