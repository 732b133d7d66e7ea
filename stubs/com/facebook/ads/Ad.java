/* Stand-in for the second ad network (an ad service is not rebuilt): an ad handed to callbacks. */
package com.facebook.ads;

public interface Ad {
}
