// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

/**
 * A worker channel that a strand waits on. This program uses none.
 */
public class ChannelDetails {
}
