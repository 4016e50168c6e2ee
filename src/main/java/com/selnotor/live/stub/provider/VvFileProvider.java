/*
 * Subclass of the support-library FileProvider that adds no behaviour of its own and inherits all
 * content-URI sharing.
 */
package com.selnotor.live.stub.provider;

import androidx.core.content.FileProvider;

public class VvFileProvider extends FileProvider {
}
