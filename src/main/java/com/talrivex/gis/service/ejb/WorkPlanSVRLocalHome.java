/*
 * Local home whose create() returns WorkPlanSVRLocal; COMP_NAME contains an ejb/ segment that
 * JNDI_NAME lacks.
 */
package com.talrivex.gis.service.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface WorkPlanSVRLocalHome extends EJBLocalHome {
   static final String COMP_NAME="java:comp/env/ejb/WorkPlanSVRLocal";
   static final String JNDI_NAME="WorkPlanSVRLocal";
   WorkPlanSVRLocal create() throws CreateException;
}
