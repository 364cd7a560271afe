// Plain stand-in for CameraX's UseCaseAttachState (androidx.camera.core.impl, camera-* is not
// served): the use cases of a camera by id, each with whether it is attached and active.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseAttachState {
    public final Map<String, UseCaseAttachInfo> attachments = new LinkedHashMap<>();

    public Boolean isUseCaseAttached(String id) {
        UseCaseAttachInfo attachment = attachments.get(id);
        return attachment != null && attachment.attached;
    }

    public static final class UseCaseAttachInfo {
        public boolean attached;
        public boolean active;
    }
}
