/*
 * Coroutine body for three device-backend calls chosen by kind. Kind 0 requests a bind code and
 * returns the resulting device status, kind 1 only queries that status, and any other kind fetches
 * the privacy data object. invoke clones the task through create with the same repository and
 * kind, then runs invokeSuspend on the clone. No branch suspends; each finishes within that single
 * call.
 */
package unnamed;

import org.json.JSONObject;

public final class CarDeviceFetchTask extends SuspendLambda implements Function2 {
    public final byte kind;
    public final DeviceState deviceRepository;

    public CarDeviceFetchTask(DeviceState deviceRepository, StateSink completion, byte b) {
        super(2, completion);
        this.kind = b;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        StateSink completion = (StateSink) completionArg;
        switch (this.kind) {
            case 0:
                return ((CarDeviceFetchTask) create(completion, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((CarDeviceFetchTask) create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                return ((CarDeviceFetchTask) create(completion, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final StateSink create(StateSink completion, Object value) {
        switch (this.kind) {
            case 0:
                return new CarDeviceFetchTask(this.deviceRepository, completion, (byte) 0);
            case 1:
                return new CarDeviceFetchTask(this.deviceRepository, completion, (byte) 1);
            default:
                return new CarDeviceFetchTask(this.deviceRepository, completion, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JSONObject data;
        switch (this.kind) {
            case 0:
                SuspendState state = SuspendState.COROUTINE_SUSPENDED;
                // Rethrows if the resume result carries a failure.
                Errors.throwOnFailure(result);
                String url = this.deviceRepository.getEndpoint("/car/device/bind-code");
                // Without an endpoint for this path no request is made, and the failed result says
                // the car is not registered yet, so no bind code can be generated.
                if (url == null) {
                    return new DeviceResult(false, null, "车机尚未注册，暂时无法生成绑定码", 2);
                }
                // The POST body is an empty JSON object.
                JSONObject response = JsonHttp.requestJson(url, 15000, "POST", new JSONObject().toString());
                // A reply carrying a data object counts as success, and the freshly queried status
                // is returned.
                if ((response != null ? response.optJSONObject("data") : null) != null) {
                    return this.deviceRepository.queryStatus();
                }
                DeviceResult deviceStatus = this.deviceRepository.queryStatus();
                // On a missing or data-less reply the status is still queried; only a failed
                // status is replaced, with a message blaming an unreachable network or a backend
                // rejection.
                return !deviceStatus.success ? new DeviceResult(false, null, "生成失败：网络不可达或后端拒绝", 2) : deviceStatus;
            case 1:
                SuspendState state2 = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(result);
                return this.deviceRepository.queryStatus();
            default:
                SuspendState state3 = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(result);
                String url2 = this.deviceRepository.getEndpoint("/car/device/privacy");
                JSONObject response2;
                // Null is returned when the endpoint is missing, the request yields no JSON, or
                // the reply has no data object.
                if (url2 == null || (response2 = JsonHttp.requestJson(url2, 15000, "GET", null)) == null) {
                    data = null;
                } else {
                    data = response2.optJSONObject("data");
                }
                return data;
        }
    }
}
