/*
 * Handles the version 1.0 user id reply. If f.a holds for the "userId" value, a FAILED response is
 * delivered and false is returned. Otherwise a SUCCESSFUL response with user data is built, the id
 * is recorded under "userId" before delivery, and true is returned.
 */
package com.amazon.device.iap.internal.userdata;

import android.os.RemoteException;

import com.amazon.a.a.o.f;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.a.c_2;
import com.amazon.device.iap.internal.model.UserDataBuilder;
import com.amazon.device.iap.internal.model.UserDataResponseBuilder;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.Map;

public final class UserDataRequest extends UserIdRequest {

    private static final String TAG = "c";

    public UserDataRequest(c_2 request) {
        super(request, "1.0");
    }

    @Override
    public boolean b(j response) throws RemoteException, com.amazon.a.a.d.b {

        com.amazon.device.iap.internal.util.b.a(TAG, "onSuccessInternal: result = " + response);

        final Map data = response.b();

        com.amazon.device.iap.internal.util.b.a(TAG, "data: " + data);

        final String userId = (String) data.get("userId");

        // The originating request, taken from j(), supplies the request id and receives whichever
        // response is built.
        final c_2 request = (c_2) j();

        if (f.a(userId)) {
            final UserDataResponse userDataResponse = new UserDataResponseBuilder()
                .setRequestId(request.d())
                .setRequestStatus(UserDataResponse.RequestStatus.FAILED)
                .build();
            request.a().a(userDataResponse);
            return false;
        }

        // 1. Construct the UserData object
        final UserDataBuilder builder = new UserDataBuilder();
        builder.setUserId(userId);
        // marketplace is the inherited UserIdRequest constant, which is null, because this version
        // reads no marketplace from the reply.
        builder.setMarketplace(marketplace);
        final UserData userData = builder.build();

        // 2. Construct the Response that we will be sending to the caller
        final UserDataResponse userDataResponse = new UserDataResponseBuilder()
            .setRequestId(request.d())
            .setRequestStatus(UserDataResponse.RequestStatus.SUCCESSFUL)
            .setUserData(userData)
            .build();

        // 3. Store the user id, then deliver the response
        request.a().a("userId", userData.getUserId());
        request.a().a(userDataResponse);
        return true;
    }
}
