// Stand-in for the StartApp SDK's splash settings.
package com.startapp.android.publish.splash;

/**
 * Keeps the splash theme, logo and app name in public fields, each setter returning this for
 * chaining.
 */
public class SplashConfig
{
	public enum Theme
	{
		SKY
	}

	public Theme theme;
	public int logo;
	public String appName;

	public SplashConfig setTheme(Theme theme)
	{
		this.theme = theme;
		return this;
	}

	public SplashConfig setLogo(int logo)
	{
		this.logo = logo;
		return this;
	}

	public SplashConfig setAppName(String appName)
	{
		this.appName = appName;
		return this;
	}
}
