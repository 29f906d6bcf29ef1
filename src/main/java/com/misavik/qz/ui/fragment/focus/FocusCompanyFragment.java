/*
 * Shows a paged list of followed decoration companies for the user id passed in the arguments,
 * requesting pages through CollectionLogic and binding each result to FocusCompanyDelegate. The
 * initial load, pull-to-refresh, the retry view and event-driven reloads all request page 1.
 * Load-more requests the page after the one the server last reported. onSuccess records the
 * returned page info so load-more knows where it is, and onFailure chooses between a login prompt,
 * a one-key login prompt and a retry view.
 */
package com.misavik.qz.ui.fragment.focus;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.delegate.focus.FocusCompanyDelegate;
import com.misavik.qz.ui.my.activity.LoginActivity;
import com.misavik.qz.utils.OneKeyLoginUtil;

/**
 * 关注模块-关注的装修公司
 **/
public class FocusCompanyFragment extends BaseFragment<FocusCompanyDelegate> {

    CollectionLogic collectionLogic;

    final int FIRST_PAGE_INDEX=1;
    /**
     * Changed only from the server's page info in onSuccess, never when a request is sent, so a
     * failed load-more leaves it as it was and the next load-more asks for the same page again.
     */
    int currentPage=FIRST_PAGE_INDEX;
    /**
     * Stays null until the first successful response, and until then load-more does nothing.
     */
    PageInfo pageInfo;
    private String userId;

    @Override
    protected Class<FocusCompanyDelegate> getDelegateClass() {
        return FocusCompanyDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init(){
        collectionLogic = findLogic(new CollectionLogic(this));
        // The key must match the one written by getInstance, and the arguments bundle must be set
        // before onCreate runs.
        userId = getArguments().getString("user_id");
        viewDelegate.binding.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));
        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more stops when no page info exists yet, or when the last page reported by the
            // server reaches its total page count, e.g. page 3 of 3. Otherwise it asks for the next page.
            if(pageInfo==null || currentPage>=pageInfo.getPages()){
                refreshLayout.finishLoadMore();
                return;
            }else {
                doQuery(currentPage+1);
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int index) {
        doQuery(index);
    }

    private void doQuery(int index) {
        collectionLogic.decorationFocusList(index,userId);
    }

    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        // Responses for any other request id are left to the base class.
        if(what!= R.id.focus_decoration_list) return;
        PageResult data= (PageResult) object;
        if(data!=null){
            pageInfo=data.getPage();
            if(pageInfo!=null){
                currentPage=pageInfo.getPageNo();
            }
        }
        // bind is reached even when the response is null, so the delegate gets null in that case.
        viewDelegate.bind(data);
    }

    @Override
    protected void onFailure(int what, Object object, String code, String msg) {
        super.onFailure(what, object, code, msg);
        if(what!= R.id.focus_decoration_list) return;
        // Code 3000003 shows an error view whose button opens LoginActivity, and code 3000002
        // shows the one-key login dialog instead.
        if("3000003".equals(code)){
            viewDelegate.showLoadError(msg,CommonUtil.getString(R.string.login_now),view -> IntentUtil.startActivity(getActivity(), LoginActivity.class));
        }else if("3000002".equals(code)){
            viewDelegate.showGoLogin(v-> OneKeyLoginUtil.getInstance().goToDialogLogin(getActivity()));
        }else {
            // Any other failure shows a retry view that requests page 1 again, not the page that
            // failed.
            viewDelegate.showLoadError(view -> doQuery(FIRST_PAGE_INDEX));
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        //刷新关注列表
        if (msg.what == R.id.auth_refresh || msg.what == R.id.decoration_collect_refresh) {
            // A change in auth state or company collection state reloads the list from page 1.
            doQuery(FIRST_PAGE_INDEX);
        }
    }

    public static FocusCompanyFragment getInstance(String userId){
        FocusCompanyFragment focusCompanyFragment =new FocusCompanyFragment();
        Bundle bundle =new Bundle();
        bundle.putString("user_id",userId);
        focusCompanyFragment.setArguments(bundle);
        return focusCompanyFragment;
    }

}
