// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ChannelDetails;

/**
 * The state of one running call chain. Nothing in the stand-in ever yields, so yield,
 * blockedOnExtern and cancel stay false and no frame is ever saved.
 */
public class Strand {

    public boolean cancel;
    public boolean yield;
    public boolean blockedOnExtern;
    public int resumeIndex;
    public Object[] frames = new Object[8];
    public Object returnValue;

    /**
     * The stand-in runs no workers, so there is no channel for a strand to wait on.
     */
    public void updateChannelDetails(ChannelDetails[] channels) {
    }
}
