/*
 * Firebase messaging service subclass reporting the fixed channel code "gaps".
 */
package com.cymetec.rummy;

import com.a23.games.analytics.firebase.FcmMessagingService;

public class FCMServiceImpl extends FcmMessagingService {
    @Override
    public String getChannelCode() {
        return "gaps";
    }
}
