/*
 * Wraps a camera preview scene node as a scriptable element. fromMap builds the node from
 * string-valued layout parameters and fills any missing ones with defaults. runCommand maps script
 * command names onto pause, resume, lens switching, rotation, color effect and picture calls on
 * that node. Every command, handled here or not, is then passed to the parent, whose result is
 * what the caller gets.
 */
package com.eldador.dradetec.dradetec.element;

import com.cmcm.gl.engine.c3dengine.objects.SceneNode;
import com.theme.engine.core.ThemeEngine;
import com.theme.engine.core.element.camera.CameraNode;

import java.util.Map;

import theme_engine.script.CommandParser.ParameterObject;

public class CameraElement extends BaseEmitter
{

    /**
     * widget camera state control
     */
    public static final String RESUME_CAMERA = "resumeCamera";
    public static final String PAUSE_CAMERA = "pauseCamera";
    public static final String SWITCH_TO_FRONT_CAMERA = "switchtoFrontCamera";
    public static final String SWITCH_TO_BACK_CAMERA = "switchtoBackCamera";
    public static final String ROTATE_CAMERA_KEY = "rotateCamera";
    public static final String SET_COLOR_EFFECT = "setColorEffect";

    public static final String PREVIEW_WIDTH_KEY = "previewWidth";
    public static final String PREVIEW_HEIGHT_KEY = "previewHeight";
    public static final String IS_FRONT_CAMERA_KEY = "isFrontCamera";
    public static final String MAX_FPS_KEY = "maxFPS";
    public static final String COLOR_EFFECT_KEY = "colorEffect";

    /**
     * 截图
     */
    public static final String TAKE_PICTURE = "takePicture";

    private final CameraNode camera;

    public CameraElement(ThemeEngine engine, SceneNode node) {
        super(engine, node);
        // The cast throws ClassCastException unless the node is a CameraNode; a null node leaves
        // camera null, which is why each command branch checks it.
        this.camera = (CameraNode) node;
    }

    public static CameraElement fromMap(Map params, ThemeEngine engine) {
        // Values must be String instances holding decimal integers, or the cast or
        // Integer.parseInt throws; absent keys fall back to 1080 by 1920 at 60 fps on the back
        // camera.
        int previewWidth = params.containsKey(PREVIEW_WIDTH_KEY) ? Integer.parseInt((String) params.get(PREVIEW_WIDTH_KEY)) : 1080;
        int previewHeight = params.containsKey(PREVIEW_HEIGHT_KEY) ? Integer.parseInt((String) params.get(PREVIEW_HEIGHT_KEY)) : 1920;
        // Boolean.parseBoolean gives true only for "true" in any letter case, so other text such
        // as "1" selects the back camera.
        boolean isFrontCamera = params.containsKey(IS_FRONT_CAMERA_KEY) ? Boolean.parseBoolean((String) params.get(IS_FRONT_CAMERA_KEY)) : false;
        int maxFPS = params.containsKey(MAX_FPS_KEY) ? Integer.parseInt((String) params.get(MAX_FPS_KEY)) : 60;

        String colorEffect = params.containsKey(COLOR_EFFECT_KEY) ? (String) params.get(COLOR_EFFECT_KEY) : "none";
        boolean needRegister = false;
        CameraNode camera = new CameraNode(previewWidth, previewHeight, needRegister, isFrontCamera, maxFPS, colorEffect);

        return new CameraElement(engine, camera);
    }

    @Override
    public ParameterObject runCommand(String command, ParameterObject... params) {
        // Names are matched case-sensitively, so scripts must send these exact spellings,
        // including the lower-case t in the two switch commands.
        if (PAUSE_CAMERA.equals(command)) {    // 停止摄像头预览
            if (camera != null) {
                camera.pause();
            }
        } else if (RESUME_CAMERA.equals(command)) {    // 恢复摄像头预览
            if (camera != null) {
                camera.resume();
            }
        } else if (SWITCH_TO_FRONT_CAMERA.equals(command)) {    // 切换到前置摄像头
            if (camera != null) {
                camera.setFrontCamera(true);
                camera.resume();
            }
        } else if (SWITCH_TO_BACK_CAMERA.equals(command)) {    // 切换到后置摄像头
            if (camera != null) {
                camera.setFrontCamera(false);
                camera.resume();
            }
        } else if (ROTATE_CAMERA_KEY.equals(command)) {    // 旋转摄像头
            if (camera != null) {
                camera.rotate();
            }
        } else if (SET_COLOR_EFFECT.equals(command)) {    // 设置颜色效果
            if (camera != null) {
                // Reads the first parameter's string value, so a call with no parameters throws
                // ArrayIndexOutOfBoundsException before resume runs.
                camera.setColorEffect(params[0].mSValue);
                camera.resume();
            }
        } else if (TAKE_PICTURE.equals(command)) {    //截图
            if (camera != null) {
                camera.takePicture();
            }
        }
        // Reached after every branch, so a handled command is still forwarded and the parent's
        // return value, not null, is the result.
        return super.runCommand(command, params);
    }
}
