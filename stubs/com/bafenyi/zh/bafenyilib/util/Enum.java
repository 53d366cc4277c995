// Stand-in for the maker's SDK enums: update result, web page type and active-window type.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {
    public enum ShowUpdateType {ShowUpdateTypeNone, ShowUpdateTypeUpdate, ShowUpdateTypeForceUpdate}

    public enum UrlType {UrlTypeUserAgreement, UrlTypePrivacy, UrlTypeFeedBack, UrlTypeMoreApp}

    public enum ShowActiveWindowType {ShowActiveWindowTypeScore, ShowActiveWindowTypeShare}
}
