/*
 * Receives the outcome of a share attempt, with one method for each outcome.
 */
package com.misavik.qz.share.listener

interface OnShareResultCallback {
     fun onSuccess()

     fun onFailure()

     fun onCancel()

}
