// Stand-in for the AppLovin SDK's configuration object: carries no data.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
