// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {

    String mKeyword;

    public SuggestionSearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        return this;
    }

    public SuggestionSearchOption citylimit(boolean cityLimit) {
        return this;
    }
}
