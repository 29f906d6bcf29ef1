package com.misavik.qz.push;

import com.misavik.qz.R;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.request.PushFeedbackParam;

public class PushLogic extends QZBaseLogic {

    /**
     * Built at field initialisation through the base class factory.
     */
    PushApi api = create(PushApi.class);

    public PushLogic(Object object) {
        super(object);
    }

    /**
     * Passes the report to the base sendRequest, tagged with R.id.push_feedback so the owner can
     * tell this result apart.
     */
    public void pushFeedback(PushFeedbackParam param) {
        sendRequest(api.pushFeedback(param), R.id.push_feedback);
    }
}
