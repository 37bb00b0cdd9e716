// Stand-in for the Tencent IM SDK (v4 API), backed by StubImHub.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResponse;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Keys Tag_Profile_IM_Nick, Tag_Profile_IM_Image, Tag_Profile_IM_AllowType. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack cb) {
        if (!StubImHub.needLogin(cb)) return;
        synchronized (StubImHub.class) {
            TIMUserProfile p = StubImHub.user(StubImHub.loginUser);
            if (profile.containsKey("Tag_Profile_IM_Nick")) p.nickName = String.valueOf(profile.get("Tag_Profile_IM_Nick"));
            if (profile.containsKey("Tag_Profile_IM_Image")) p.faceUrl = String.valueOf(profile.get("Tag_Profile_IM_Image"));
            if (profile.containsKey("Tag_Profile_IM_AllowType")) p.allowType = String.valueOf(profile.get("Tag_Profile_IM_AllowType"));
        }
        StubImHub.ok(cb);
    }

    /** The cached own profile, null before login. */
    public TIMUserProfile querySelfProfile() {
        synchronized (StubImHub.class) {
            return StubImHub.loggedIn() ? StubImHub.user(StubImHub.loginUser).copy() : null;
        }
    }

    /** Profiles of the known accounts among the ids. */
    public void getUsersProfile(List<String> ids, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        List<TIMUserProfile> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (String id : ids) {
                if (StubImHub.users.containsKey(id)) out.add(StubImHub.users.get(id).copy());
            }
        }
        StubImHub.ok(cb, out);
    }

    public void getFriendList(TIMValueCallBack<List<TIMFriend>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        List<TIMFriend> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (String id : StubImHub.friendsOf(StubImHub.loginUser)) out.add(new TIMFriend(StubImHub.user(id).copy()));
        }
        StubImHub.ok(cb, out);
    }

    /**
     * Result codes as the SDK gives them: 0 added, 30539 waiting for the other's approval, 30001 already a friend,
     * 30515 the other refuses all requests, 30006 no such account.
     */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser, other = request.getIdentifier();
        int code;
        synchronized (StubImHub.class) {
            TIMUserProfile p = StubImHub.users.get(other);
            if (p == null) {
                code = 30006;
            } else if (StubImHub.friendsOf(me).contains(other)) {
                code = 30001;
            } else if ("AllowType_Type_DenyAny".equals(p.allowType)) {
                code = 30515;
            } else if ("AllowType_Type_AllowAny".equals(p.allowType)) {
                StubImHub.makeFriends(me, other);
                code = 0;
            } else {
                dropPendency(me, other);
                StubImHub.friendPendencies.add(new TIMFriendPendencyItem(me, other, request.getAddWording(), System.currentTimeMillis() / 1000));
                code = 30539;
            }
        }
        StubImHub.ok(cb, new TIMFriendResult(other, code));
    }

    /** Answers a request to me: the row goes away; agreeing makes us friends (both ways when adding back). */
    public void doResponse(TIMFriendResponse response, TIMValueCallBack<TIMFriendResult> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser, other = response.getIdentifier();
        int code = 0;
        synchronized (StubImHub.class) {
            if (!dropPendency(other, me)) {
                code = 30614;
            } else if (response.getResponseType() != TIMFriendResponse.TIM_FRIEND_RESPONSE_REJECT) {
                StubImHub.friendsOf(other).add(me);
                if (response.getResponseType() == TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD) StubImHub.friendsOf(me).add(other);
            }
        }
        StubImHub.ok(cb, new TIMFriendResult(other, code));
    }

    private static boolean dropPendency(String from, String to) {
        for (Iterator<TIMFriendPendencyItem> it = StubImHub.friendPendencies.iterator(); it.hasNext(); ) {
            TIMFriendPendencyItem i = it.next();
            if (i.getFrom().equals(from) && i.getTo().equals(to)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Pages through the requests; seq is the offset of the next page, 0 when none is left. */
    public void getPendencyList(TIMFriendPendencyRequest request, TIMValueCallBack<TIMFriendPendencyResponse> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser;
        int type = request.getTimPendencyGetType();
        List<TIMFriendPendencyItem> all = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (TIMFriendPendencyItem i : StubImHub.friendPendencies) {
                if ((type != 2 && i.getTo().equals(me)) || (type != 1 && i.getFrom().equals(me))) all.add(i);
            }
        }
        int from = (int) Math.min(request.getSeq(), all.size()), to = Math.min(all.size(), from + request.getNumPerPage());
        StubImHub.ok(cb, new TIMFriendPendencyResponse(new ArrayList<>(all.subList(from, to)), to < all.size() ? to : 0, request.getTimestamp()));
    }

    /** Removes them from my list (delType 1) or from both lists (2); 31704 when not a friend. */
    public void deleteFriends(List<String> ids, int delType, TIMValueCallBack<List<TIMFriendResult>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser;
        List<TIMFriendResult> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (String id : ids) {
                boolean was = StubImHub.friendsOf(me).remove(id);
                if (delType == 2) StubImHub.friendsOf(id).remove(me);
                out.add(new TIMFriendResult(id, was ? 0 : 31704));
            }
        }
        StubImHub.ok(cb, out);
    }

    public void checkFriends(TIMFriendCheckInfo info, TIMValueCallBack<List<TIMCheckFriendResult>> cb) {
        if (!StubImHub.needLogin(cb)) return;
        String me = StubImHub.loginUser;
        List<TIMCheckFriendResult> out = new ArrayList<>();
        synchronized (StubImHub.class) {
            for (String id : info.getUsers()) {
                int t = (StubImHub.friendsOf(me).contains(id) ? 1 : 0) + (StubImHub.friendsOf(id).contains(me) ? 2 : 0);
                out.add(new TIMCheckFriendResult(id, t));
            }
        }
        StubImHub.ok(cb, out);
    }
}
