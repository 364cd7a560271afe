/*
 * Coroutine body that measures the delay of one stored profile and reports it to the test service
 * as message 71, carrying a (profileId, delay) pair. HYSTERIA2 profiles go through PluginTester;
 * all other profiles are turned into a config by ConfigBuilder and timed by PingTester.
 */
package app.vpn;

import navigation.NavigationUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.belvetec.vless.dto.ConfigResult;
import com.belvetec.vless.dto.EConfigType;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.service.V2RayTestService;

import config.ConfigBuilder;
import config.PingTester;
import storage.RulesetStore;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import plugin.PluginTester;
import kotlin.ResultKt;

public final class TestConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final V2RayTestService service;

    public final String profileId;

    public TestConfigTask(V2RayTestService service, String profileId, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.profileId = profileId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        V2RayTestService v2RayTestService = this.service;
        ProfileItem profile = RulesetStore.getProfileItem(this.profileId);
        // -1 is sent when the profile is missing or its config fails to build.
        long delay = -1;
        if (profile != null) {
            if (profile.getConfigType() == EConfigType.HYSTERIA2) {
                delay = PluginTester.measureDelay(v2RayTestService, profile);
            } else {
                ConfigResult config = ConfigBuilder.build(v2RayTestService, this.profileId);
                // Only a successful build is measured, and its content is what PingTester
                // receives.
                if (config.getStatus()) {
                    delay = PingTester.measure(config.getContent());
                }
            }
        }
        // Sent even on failure, so the receiver always gets an answer for this profile id.
        NavigationUtils.sendMessage(v2RayTestService, 71, new Pair(this.profileId, new Long(delay)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TestConfigTask(this.service, this.profileId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TestConfigTask testConfigTask = (TestConfigTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        testConfigTask.invokeSuspend(unitValue);
        return unitValue;
    }
}
