package com.talrivex.im.service.ejb;

import javax.ejb.EJBLocalObject;

/**
 * 工具条用户代办通用Service
 */
public interface IM4SGSVRLocal extends EJBLocalObject{
}
