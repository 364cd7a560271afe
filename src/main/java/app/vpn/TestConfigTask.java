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

/**
 * Tests one profile and always reports the pair (profileId, delay) as message 71, with -1 for a
 * missing profile or any failure.
 */
public final class TestConfigTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final V2RayTestService service;

    public final String profileId;

    public TestConfigTask(V2RayTestService v2RayTestService, String str, Continuation continuation) {
        super(2, continuation);
        this.service = v2RayTestService;
        this.profileId = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        V2RayTestService v2RayTestService = this.service;
        ProfileItem profile = RulesetStore.getProfileItem(this.profileId);
        long delay = -1;
        if (profile != null) {
            // HYSTERIA2 profiles are measured through PluginTester. All other types need a
            // successfully built config first.
            if (profile.getConfigType() == EConfigType.HYSTERIA2) {
                delay = PluginTester.measureDelay(v2RayTestService, profile);
            } else {
                ConfigResult result = ConfigBuilder.build(v2RayTestService, this.profileId);
                // A failed build leaves delay at -1 instead of throwing.
                if (result.getStatus()) {
                    delay = PingTester.measure(result.getContent());
                }
            }
        }
        NavigationUtils.sendMessage(v2RayTestService, 71, new Pair(this.profileId, new Long(delay)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TestConfigTask(this.service, this.profileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TestConfigTask testConfigTask = (TestConfigTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        testConfigTask.invokeSuspend(unitValue);
        return unitValue;
    }
}
