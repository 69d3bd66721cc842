package com.talrivex.im.service.ejb;

import javax.ejb.EJBObject;

/**
 * Declares no methods beyond those inherited from EJBObject.
 */
public interface IM4SGSVR  extends EJBObject{}
