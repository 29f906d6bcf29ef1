/*
 * Loads one material title record for the type given in the fragment's arguments and hands it to
 * the delegate, which renders it for that type. onCreate reads the type, shows the loading view
 * and starts the request through HomeLogic. onSuccess and onFailure act only on the
 * home_materialTitle request id: they hide the loader, then either bind the record or show an
 * error whose retry repeats the request. The loaded record is kept so doShare can build share
 * content later. doShare picks the link by type and the image from the first face, or from a
 * bundled drawable when there are no faces.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.MaterialTitle;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.share.ShareData;
import com.misavik.qz.share.ShareManager;
import com.misavik.qz.ui.home.view.MaterialDelegate;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.Utils;

public class MaterialFragment extends BaseFragment<MaterialDelegate> {

    /**
     * Obtained through findLogic in onCreate; its results come back through onSuccess and
     * onFailure.
     */
    HomeLogic homeLogic;
    int type;
    /**
     * Stays null until a successful response arrives; doShare reads it.
     */
    MaterialTitle materialTitle;

    /**
     * Stores the type under the "type" key so onCreate can read it back from the arguments.
     */
    public static MaterialFragment newInstance(int type) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected Class<MaterialDelegate> getDelegateClass() {
        return MaterialDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        homeLogic = findLogic(new HomeLogic(this));
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            // The request starts only when arguments exist; without them type stays 0 and nothing
            // loads.
            doQuery();
        }
    }

    private void doQuery() {
        viewDelegate.showLoadView();
        homeLogic.materialTitle(type);
    }

    /**
     * Both branches share the title, the description and the link; only the image differs. With at
     * least one face, the first face's image URL is shared; otherwise a local logo path is built
     * from brand_face_default for type 1 and from sort_face_default for any other type. The link
     * uses type_id=1 for type 1 and type_id=2 for every other value, so type 3 also yields
     * type_id=2. Expects materialTitle to have been loaded.
     */
    public void doShare() {
        if (materialTitle.getFaceList() != null && materialTitle.getFaceList().size() > 0) {
            ShareData data;
            data = new ShareData("史上最强大的装修家居挑选说明书，选择困难症的福音！-QZ",
                    "为你详细解答挑选秘诀，秒懂家居挑选小技巧~",
                    type == 1 ? Constant.BASE_H5_URL+"/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=1" : Constant.BASE_H5_URL+"/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=2",
                    ((Face) materialTitle.getFaceList().get(0)).getImg_url(), null);
            ShareManager.showShare(getActivity(), data, 123);
        } else {
            ShareData data;
            data = new ShareData("史上最强大的装修家居挑选说明书，选择困难症的福音！-QZ",
                    "为你详细解答挑选秘诀，秒懂家居挑选小技巧~",
                    type == 1 ? Constant.BASE_H5_URL+"/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=1" : Constant.BASE_H5_URL+"/share-selectguide?from=app&sharebtnid=qztopshare_qzbottomshare&type_id=2",
                    null,
                    Utils.getLogoPath(getActivity(), type == 1 ? R.drawable.brand_face_default:R.drawable.sort_face_default));
            ShareManager.showShare(getActivity(), data, 123);
        }
    }

    @Override
    protected void onSuccess(int reqId, Object data, String msg) {
        super.onSuccess(reqId, data, msg);
        if (reqId == R.id.home_materialTitle) {
            viewDelegate.hideLoadView();
            materialTitle = (MaterialTitle) data;
            if (materialTitle != null) {
                viewDelegate.bindInfo(materialTitle,type);
            } else {
                // A null payload is handled like a failure; the retry calls the logic directly, so
                // the loading view is not shown again.
                viewDelegate.showLoadError(view -> homeLogic.materialTitle(type));
            }
        }
    }

    @Override
    protected void onFailure(int reqId, Object data, String errCode, String errMsg) {
        super.onFailure(reqId, data, errCode, errMsg);
        if (reqId == R.id.home_materialTitle) {
            viewDelegate.hideLoadView();
            viewDelegate.showLoadError(view -> homeLogic.materialTitle(type));
        }
    }
}
