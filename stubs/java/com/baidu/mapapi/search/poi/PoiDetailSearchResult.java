// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
// The stand-in never produces one.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
