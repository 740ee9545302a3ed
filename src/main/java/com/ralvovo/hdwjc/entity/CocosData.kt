/*
 * Names a list of CocosDataItem entries as one type.
 */
package com.ralvovo.hdwjc.entity

class CocosData : ArrayList<CocosDataItem>()
