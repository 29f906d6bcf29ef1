/*
 * Callbacks, one per named bridge message. Each gets the handler name, the data string sent with
 * it, and a CallBackFunction through which a reply string can be returned.
 */
package com.misavik.commonlib.widget.bridge;

public interface BridgeCallBack {

    /**
     * Implementers must provide all ten methods, because the interface declares no defaults.
     */
    void onCanGoToLastPageCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onHeaderCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onLoginCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onGetUserDataCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onBaseShareCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onCloseWebViewCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onClickSchemeUrlCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onReservationServiceCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onBackClickCallBack(String handlerName, String data, CallBackFunction callBackFunction);

    void onGetChannelSrc(String handlerName, String data, CallBackFunction callBackFunction);
}
