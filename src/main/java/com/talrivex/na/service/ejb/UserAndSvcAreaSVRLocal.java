/*
 * Local view of the service area ownership bean, offering the same five operations to callers in
 * the same JVM without RemoteException. Failures surface as AppException or SysException after the
 * bean has rolled back.
 */
package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.UserAndSvcAreaSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * 服务区归属服务
*
* @ ejb.interface local-extends="javax.ejb.EJBLocalObject"
                  local-class="com.talrivex.na.service.ejb.UserAndSvcAreaSVRLocal"
*/
public interface UserAndSvcAreaSVRLocal extends EJBLocalObject {

  public List queryUserAndSvcArea(UserAndSvcAreaSVO vo) throws
      AppException, SysException;

  public void addUserAndSvcArea(UserAndSvcAreaSVO vo) throws
	      AppException, SysException;

  public void unableUserAndSvcArea(List vos) throws AppException,
      SysException;

  public UserAndSvcAreaSVO updateInitUserAndSvcArea (UserAndSvcAreaSVO vo) throws AppException,
      SysException;

  /**
   * The second parameter is named updateStamp here, but the bean receives it as updateFlag and
   * forwards it to the DOM unchanged.
   */
  public void updateUserAndSvcArea(String updateStamp, UserAndSvcAreaSVO vo) throws AppException,
      SysException;

}
