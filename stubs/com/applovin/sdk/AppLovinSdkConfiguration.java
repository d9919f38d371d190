// Stand-in for the AppLovin SDK's configuration object (not available from Maven Central): carries no data.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
