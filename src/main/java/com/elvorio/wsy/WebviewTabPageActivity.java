package com.elvorio.wsy;

/**
 * The web screen that mall pages open in.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
