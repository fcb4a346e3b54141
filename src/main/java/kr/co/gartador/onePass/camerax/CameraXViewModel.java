/*
 * ViewModel that asks CameraX once for the process camera provider and publishes it through
 * LiveData, so that a recreated activity reuses the same request.
 */
package kr.co.gartador.onePass.camerax;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Holds the process's camera provider across configuration changes; observers get it once CameraX has it.
 */
public class CameraXViewModel extends AndroidViewModel {
    public MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public CameraXViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getProcessCameraProvider() {
        // The LiveData is created lazily on the first call; later calls return the same LiveData
        // without asking CameraX again.
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getApplication());
            // The listener runs on the main executor because setValue may only be called on the
            // main thread.
            future.addListener(() -> {
                try {
                    cameraProviderLiveData.setValue(future.get());
                } catch (Exception e) {
                }
            }, ContextCompat.getMainExecutor(getApplication()));
        }
        return cameraProviderLiveData;
    }
}
