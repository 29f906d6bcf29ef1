// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
