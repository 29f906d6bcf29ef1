/*
 * Serializable pair of an item id and its collection state, stored as an Int.
 */
package com.misavik.qz.bean.local.home

import java.io.Serializable

class HomeIsCollectionBean(var itemId: String, var isCollection: Int) : Serializable
