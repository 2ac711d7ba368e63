// Stand-in for the UXCam SDK (com.uxcam:uxcam, not served by any registry): base type of an occlusion.
package com.uxcam.screenshot.model;

public abstract class UXCamOcclusion {
}
